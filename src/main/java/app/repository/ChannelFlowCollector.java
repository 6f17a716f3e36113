/*
 * Adapts one flow, or an array of flows, into a Flow whose collect behaviour is picked by mode.
 * For modes 0 to 4, the source flow is collected through an InteractionFlowCollector that wraps
 * the downstream collector and the typed argument. For modes 5, 6 and every other value, the
 * source array is handed to e_2.P together with a gr.a_2 built from the argument. All three fields
 * are final, set in the constructor and read only in collect.
 */
package app.repository;

import app.compose.InteractionFlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.checkout6.BundleListViewModel;
import app.payment3.PaymentViewModel;
import ui.screen.ScreenViewModel;

public final class ChannelFlowCollector implements Flow {
    /**
     * Selects the branch in collect. Source and argument must have the types that branch casts
     * them to, or collect throws ClassCastException.
     */
    public final int mode;
    public final Object source;
    public final Object argument;

    public ChannelFlowCollector(int mode, Object source, Object argument) {
        this.mode = mode;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        tv.m0 arrayFactory = tv.m0.c;
        Unit unit = Unit.INSTANCE;
        // modes 0-4 wrap a single flow, modes 5 and up combine an array of flows
        switch (mode) {
            case 0: {
                // The code passed to InteractionFlowCollector is mode plus two: mode 0 gives 2
                // with a SyncRepository, and mode 4 gives 6 with a ScreenViewModel.
                Object result = ((Flow) source).collect(new InteractionFlowCollector(2, collector, (SyncRepository) argument), continuation);
                // A suspended marker is passed straight back so the caller suspends too; any other
                // return value is dropped and Unit is returned instead.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                Object result = ((Flow) source).collect(new InteractionFlowCollector(3, collector, (AccountRepository) argument), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 2: {
                Object result = ((Flow) source).collect(new InteractionFlowCollector(4, collector, (PaymentViewModel) argument), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 3: {
                Object result = ((Flow) source).collect(new InteractionFlowCollector(5, collector, (BundleListViewModel) argument), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 4: {
                Object result = ((Flow) source).collect(new InteractionFlowCollector(6, collector, (ScreenViewModel) argument), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 5: {
                Object result = com.bumptech.glide.e_2.P(continuation, arrayFactory, new gr.a_2(null, (xs.p_2) argument, 4), collector, (Flow[]) source);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 6: {
                Object result = com.bumptech.glide.e_2.P(continuation, arrayFactory, new gr.a_2(null, (xs.q_2) argument, 5), collector, (Flow[]) source);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            // Reached for any mode other than 0 to 6, negatives included, and uses code 6 with an
            // xs.r_2 argument.
            default: {
                Object result = com.bumptech.glide.e_2.P(continuation, arrayFactory, new gr.a_2(null, (xs.r_2) argument, 6), collector, (Flow[]) source);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
