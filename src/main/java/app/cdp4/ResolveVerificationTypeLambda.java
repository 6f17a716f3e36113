/*
 * Maps each Profile from the flow that PromoCodeViewModel.initialize observes into a PromoAction.
 * It writes that action to the view model's state, replacing whatever state held, including a
 * PromoCodeApplied set by updatePromoCode. invoke stores the profile in a fresh copy through
 * create and runs it at once, returning Unit without suspending.
 */
package app.cdp4;

import app.cdp4.VerificationType;
import app.model.Profile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResolveVerificationTypeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object p0;
  public final PromoCodeViewModel this$0;

  public ResolveVerificationTypeLambda(PromoCodeViewModel promoCodeViewModel, Continuation continuation) {
    super(2, continuation);
    this.this$0 = promoCodeViewModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    ResolveVerificationTypeLambda resolveVerificationTypeLambda = new ResolveVerificationTypeLambda(this.this$0, continuation);
    resolveVerificationTypeLambda.p0 = obj;
    return resolveVerificationTypeLambda;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ResolveVerificationTypeLambda resolveVerificationTypeLambda = (ResolveVerificationTypeLambda) create((Profile) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    resolveVerificationTypeLambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    zj.f_2.Y0(obj);
    Profile profile = (Profile) this.p0;
    PromoAction promoAction;
    // A null profile yields RequiresVerification(SignIn) without looking at phone or email.
    if (profile != null) {
      String str = profile.phone;
      // The phone counts only when it is non-null and nv.n_2.S3 returns false for it.
      boolean hasPhone = str != null && !nv.n_2.S3(str);
      boolean isEmailVerified = profile.isEmailVerified();
      VerificationType verificationType;
      // A missing phone and an unverified email give Full, a missing phone alone gives Phone, and
      // an unverified email alone gives Email. When both are present, no check remains and
      // AddPromoCode.instance is used.
      if (!hasPhone && !isEmailVerified) {
        verificationType = VerificationType.Full;
      } else if (!hasPhone) {
        verificationType = VerificationType.Phone;
      } else if (!isEmailVerified) {
        verificationType = VerificationType.Email;
      } else {
        verificationType = null;
      }
      promoAction = verificationType != null ? new RequiresVerification(verificationType) : AddPromoCode.instance;
    } else {
      promoAction = new RequiresVerification(VerificationType.SignIn);
    }
    this.this$0.state.setValue(promoAction);
    return Unit.INSTANCE;
  }
}
