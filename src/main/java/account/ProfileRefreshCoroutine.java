/*
 * Handler paired with SuccessNotifierCoroutine in onInitialize. Each invocation restarts the view
 * model's SetLoadingFlagWithDelay job and keeps the new handle in refreshJob, which is the only
 * state it shares.
 */
package account;

import helpers.CoroutineHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

public final class ProfileRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final PersonalInformationViewModel viewModel;

	public ProfileRefreshCoroutine(PersonalInformationViewModel personalInformationViewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = personalInformationViewModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ProfileRefreshCoroutine(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The first argument must be a Unit and the second a Continuation; any other non-null
		// value fails the cast.
		return ((ProfileRefreshCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		CoroutineHelpers.throwOnFailure(obj);
		Job job = this.viewModel.refreshJob;
		// Requests cancellation of the previous run's job, so repeated notifications do not leave
		// older SetLoadingFlagWithDelay jobs running alongside the new one.
		if (job != null) {
			job.cancel(null);
		}
		PersonalInformationViewModel personalInformationViewModel = this.viewModel;
		personalInformationViewModel.refreshJob = CoroutineHelpers.launch(personalInformationViewModel, null, null, new SetLoadingFlagWithDelay(personalInformationViewModel), 7);
		return Unit.INSTANCE;
	}
}
