/*
 * A suspend lambda run with a SearchQueryWithType. It cancels the search job stored on the
 * SearchViewModel, if there is one, and launches a PerformSearchCoroutine for the new query. It
 * stores the new Job back on the model so a later run can cancel it. The query reaches the body
 * through the state field set in create().
 */
package app.search2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import app.payment4.CoroutineUtils;

public final class RestartJobCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final SearchViewModel model;


    public RestartJobCollector(SearchViewModel viewModel, Continuation o) {
        super(2, o);
        this.model=viewModel;
    }


    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // A first argument that is not a SearchQueryWithType fails this cast before any job is
        // cancelled or started.
        return ((RestartJobCollector) create((SearchQueryWithType) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        RestartJobCollector collector = new RestartJobCollector(this.model, completion)    ;
        collector.state = o;
        return  collector ;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.rethrowFailure(obj);
        SearchQueryWithType searchQueryWithType=(SearchQueryWithType) this.state;
        Job previousJob = model.searchJob;
        // A new query replaces the search that is still running
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // Overwriting searchJob with the new Job is what lets the next run find and cancel this
        // search.
        model.searchJob=  CoroutineUtils.launch(model,null,null,  new PerformSearchCoroutine(searchQueryWithType,model,null),7);
        return Unit.INSTANCE;
    }

}
