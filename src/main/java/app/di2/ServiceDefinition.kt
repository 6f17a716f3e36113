/*
 * Builds one of thirty services from an integer id, so that a single class can serve as many
 * two-argument factory functions. Each ServiceDefinition fixes its id when it is constructed.
 * invoke then switches on that id, calls receiver.a with each dependency's class token, and passes
 * the results into the chosen constructor. The new object is returned typed as Any. The companion
 * object creates one instance for each id from 0 through 29 and exposes them as named static
 * fields, so callers choose a service by field rather than by number.
 */
package app.di2

import app.analytics.AnalyticsManager
import app.analytics3.EnterDetailsTracker
import app.analytics3.EnterInfoTracker
import app.analytics3.EnterInfoTracker2
import app.analytics3.ListMethodsTracker
import app.analytics3.Logger2
import app.analytics3.PaymentAnalyticsTracker
import app.analytics3.PaymentAnalyticsTracker2
import app.analytics3.PaymentEventTracker
import app.analytics3.PaymentEventTracker2
import app.analytics3.PaymentGroupSelectTracker
import app.analytics3.PaymentMethodTracker
import app.analytics3.PaymentMethodTracker2
import app.analytics3.ProfileDependencies
import app.analytics3.ProfileFormSubmitter
import app.analytics3.SelectInfoTracker
import app.analytics3.SignInTracker
import app.analytics3.UpdateSavedDetailsTracker
import app.checkout.CountryGateway
import app.checkout.GetCategoriesWithProductsUseCase
import app.checkout.ImageLoader
import app.checkout.ImageRepositoryHolder
import app.checkout.ImageRepositoryHolder3
import app.checkout.ImageRepositoryHolderAlt
import app.checkout.LanguageUpdater
import app.checkout.LoginWithTokenUseCase
import app.checkout.OtpMethodsGateway
import app.checkout.PaymentHandler
import app.checkout.PaymentRepositoryHolder
import app.checkout.PaymentSubmitter
import app.checkout.PaymentTransactionUseCase
import app.checkout.ProductInfoFactory
import app.checkout.ProfileIdLoader
import app.coroutine.ExperimentExposureTracker
import app.coroutines.EmptyCoroutineScope
import app.payments.AuthRepository
import app.payments.ConfigRepository
import app.payments.ConfigSource
import app.payments.PaymentRepository
import app.payments.ProfileRepository
import app.payments.SettingsRepository
import app.profile2.ProfileUpdateUseCase
import app.repository.OtpMethodsRepository
import app.repository.RegionRepository
import app.repository.RemoteConfigHolder
import app.calrator.gate.BiometricsManager
import org.koin.core.parameter.ParametersHolder
import vx.b_2
import xs.n_2
import kotlin.jvm.internal.Lambda

// Factory definitions sharing one class; [id] selects which dependency is built.
public class ServiceDefinition(public val id: Int) : Lambda<Any>(2), n_2<b_2, ParametersHolder, Any> {
  /**
   * The arity of 2 given to Lambda matches the two parameters here. Every branch ends in a
   * constructor call, so each invocation returns a new object, even for the same id. The result is
   * typed Any, so a caller must cast it to the class its id selects. For example, id 4 yields a
   * CountryGateway wrapping a RegionRepository. The parameters argument is never read in any
   * branch.
   */
  public override operator fun invoke(receiver: b_2, parameters: ParametersHolder): Any {
    // Ids 0 through 28 have explicit branches. Every other value falls to else and builds an
    // UpdateSavedDetailsTracker: 29, negative ids, and anything above 29. An id outside the
    // companion's range therefore raises no error here. A new service needs its own branch placed
    // before else.
    when(id) {
      0 -> {
        // Each lookup passes null as the first and third arguments and varies only the type
        // argument and class token. Every branch below repeats this pattern.
        val provider = receiver.a<RemoteConfigHolder>(null, RemoteConfigHolder::class, null)
        val provider_1 = receiver.a<ProfileRepository>(null, ProfileRepository::class, null)
        // The arguments go in fetch order here: the config holder first, then the profile
        // repository.
        return ProfileIdLoader(provider, provider_1)
      }
      1 -> {
        val provider_2 = receiver.a<ConfigRepository>(null, ConfigRepository::class, null)
        return ImageRepositoryHolder3(provider_2)
      }
      2 -> {
        // This is the only branch with no lookups, so receiver is not touched when id is 2.
        return ProductInfoFactory()
      }
      3 -> {
        // The three lookups are passed to the constructor in the order they are fetched.
        val provider_3 = receiver.a<RemoteConfigHolder>(null, RemoteConfigHolder::class, null)
        val provider_4 = receiver.a<SettingsRepository>(null, SettingsRepository::class, null)
        val provider_5 = receiver.a<ProfileDependencies>(null, ProfileDependencies::class, null)
        return ExperimentExposureTracker(provider_3, provider_4, provider_5)
      }
      4 -> {
        val provider_6 = receiver.a<RegionRepository>(null, RegionRepository::class, null)
        return CountryGateway(provider_6)
      }
      5 -> {
        val provider_7 = receiver.a<AuthRepository>(null, AuthRepository::class, null)
        val provider_8 = receiver.a<ProfileUpdateUseCase>(null, ProfileUpdateUseCase::class, null)
        val provider_9 = receiver.a<BiometricsManager>(null, BiometricsManager::class, null)
        val provider_10 = receiver.a<LanguageUpdater>(null, LanguageUpdater::class, null)
        val provider_11 = receiver.a<Logger2>(null, Logger2::class, null)
        // The argument order differs from the fetch order. provider_9 (BiometricsManager) goes
        // second and provider_8 (ProfileUpdateUseCase) third. The local names do not show the
        // constructor's positional order, so any edit to these locals must keep that order.
        return LoginWithTokenUseCase(provider_7, provider_9, provider_8, provider_10, provider_11)
      }
      6 -> {
        // Branches 6, 7, 8 and 10 each wrap a PaymentRepository obtained the same way. They differ
        // only in the class constructed.
        val provider_12 = receiver.a<PaymentRepository>(null, PaymentRepository::class, null)
        return PaymentRepositoryHolder(provider_12)
      }
      7 -> {
        val provider_13 = receiver.a<PaymentRepository>(null, PaymentRepository::class, null)
        return PaymentHandler(provider_13)
      }
      8 -> {
        val provider_14 = receiver.a<PaymentRepository>(null, PaymentRepository::class, null)
        return PaymentTransactionUseCase(provider_14)
      }
      9 -> {
        // Branches 1, 9 and 11 likewise take a single ConfigRepository and differ only in the
        // holder class built.
        val provider_15 = receiver.a<ConfigRepository>(null, ConfigRepository::class, null)
        return ImageRepositoryHolder(provider_15)
      }
      10 -> {
        val provider_16 = receiver.a<PaymentRepository>(null, PaymentRepository::class, null)
        return PaymentSubmitter(provider_16)
      }
      11 -> {
        val provider_17 = receiver.a<ConfigRepository>(null, ConfigRepository::class, null)
        return ImageRepositoryHolderAlt(provider_17)
      }
      12 -> {
        val provider_18 = receiver.a<ProfileRepository>(null, ProfileRepository::class, null)
        val provider_19 = receiver.a<AnalyticsManager>(null, AnalyticsManager::class, null)
        val provider_20 = receiver.a<RegionRepository>(null, RegionRepository::class, null)
        val provider_21 = receiver.a<EmptyCoroutineScope>(null, EmptyCoroutineScope::class, null)
        // The lookups run profile, analytics, region, scope, but the constructor receives them
        // reversed, scope first and profile last. Branches 12 to 15, 18 to 27 and else all follow
        // this reversal. A branch copied from them must keep it, or each value reaches the wrong
        // parameter slot.
        return ProfileFormSubmitter(provider_21, provider_20, provider_19, provider_18)
      }
      13 -> {
        val provider_22 = receiver.a<ProfileRepository>(null, ProfileRepository::class, null)
        val provider_23 = receiver.a<AnalyticsManager>(null, AnalyticsManager::class, null)
        val provider_24 = receiver.a<RegionRepository>(null, RegionRepository::class, null)
        val provider_25 = receiver.a<EmptyCoroutineScope>(null, EmptyCoroutineScope::class, null)
        // This follows the same four lookups and the same reversed argument order as branch 12.
        // Only the constructed class differs.
        return PaymentEventTracker2(provider_25, provider_24, provider_23, provider_22)
      }
      14 -> {
        val provider_26 = receiver.a<ProfileRepository>(null, ProfileRepository::class, null)
        val provider_27 = receiver.a<AnalyticsManager>(null, AnalyticsManager::class, null)
        val provider_28 = receiver.a<RegionRepository>(null, RegionRepository::class, null)
        val provider_29 = receiver.a<EmptyCoroutineScope>(null, EmptyCoroutineScope::class, null)
        return ListMethodsTracker(provider_29, provider_28, provider_27, provider_26)
      }
      15 -> {
        val provider_30 = receiver.a<ProfileRepository>(null, ProfileRepository::class, null)
        val provider_31 = receiver.a<AnalyticsManager>(null, AnalyticsManager::class, null)
        val provider_32 = receiver.a<RegionRepository>(null, RegionRepository::class, null)
        val provider_33 = receiver.a<EmptyCoroutineScope>(null, EmptyCoroutineScope::class, null)
        return PaymentMethodTracker(provider_33, provider_32, provider_31, provider_30)
      }
      16 -> {
        val provider_34 = receiver.a<AuthRepository>(null, AuthRepository::class, null)
        // ImageLoader is built from AuthRepository, unlike the image holders above, which take
        // ConfigRepository.
        return ImageLoader(provider_34)
      }
      17 -> {
        val provider_35 = receiver.a<OtpMethodsRepository>(null, OtpMethodsRepository::class, null)
        // This is the only branch that looks up OtpMethodsRepository.
        return OtpMethodsGateway(provider_35)
      }
      18 -> {
        val provider_36 = receiver.a<ProfileRepository>(null, ProfileRepository::class, null)
        val provider_37 = receiver.a<AnalyticsManager>(null, AnalyticsManager::class, null)
        val provider_38 = receiver.a<RegionRepository>(null, RegionRepository::class, null)
        val provider_39 = receiver.a<EmptyCoroutineScope>(null, EmptyCoroutineScope::class, null)
        return PaymentGroupSelectTracker(provider_39, provider_38, provider_37, provider_36)
      }
      19 -> {
        val provider_40 = receiver.a<ProfileRepository>(null, ProfileRepository::class, null)
        val provider_41 = receiver.a<AnalyticsManager>(null, AnalyticsManager::class, null)
        val provider_42 = receiver.a<RegionRepository>(null, RegionRepository::class, null)
        val provider_43 = receiver.a<EmptyCoroutineScope>(null, EmptyCoroutineScope::class, null)
        // This branch again uses the reversed four-argument order, with the EmptyCoroutineScope
        // first.
        return PaymentMethodTracker2(provider_43, provider_42, provider_41, provider_40)
      }
      20 -> {
        val provider_44 = receiver.a<ProfileRepository>(null, ProfileRepository::class, null)
        val provider_45 = receiver.a<AnalyticsManager>(null, AnalyticsManager::class, null)
        val provider_46 = receiver.a<RegionRepository>(null, RegionRepository::class, null)
        val provider_47 = receiver.a<EmptyCoroutineScope>(null, EmptyCoroutineScope::class, null)
        return PaymentEventTracker(provider_47, provider_46, provider_45, provider_44)
      }
      21 -> {
        val provider_48 = receiver.a<ProfileRepository>(null, ProfileRepository::class, null)
        val provider_49 = receiver.a<AnalyticsManager>(null, AnalyticsManager::class, null)
        val provider_50 = receiver.a<RegionRepository>(null, RegionRepository::class, null)
        val provider_51 = receiver.a<EmptyCoroutineScope>(null, EmptyCoroutineScope::class, null)
        return PaymentAnalyticsTracker2(provider_51, provider_50, provider_49, provider_48)
      }
      22 -> {
        val provider_52 = receiver.a<ProfileRepository>(null, ProfileRepository::class, null)
        val provider_53 = receiver.a<AnalyticsManager>(null, AnalyticsManager::class, null)
        val provider_54 = receiver.a<RegionRepository>(null, RegionRepository::class, null)
        val provider_55 = receiver.a<EmptyCoroutineScope>(null, EmptyCoroutineScope::class, null)
        return PaymentAnalyticsTracker(provider_55, provider_54, provider_53, provider_52)
      }
      23 -> {
        val provider_56 = receiver.a<ProfileRepository>(null, ProfileRepository::class, null)
        val provider_57 = receiver.a<AnalyticsManager>(null, AnalyticsManager::class, null)
        val provider_58 = receiver.a<RegionRepository>(null, RegionRepository::class, null)
        val provider_59 = receiver.a<EmptyCoroutineScope>(null, EmptyCoroutineScope::class, null)
        return EnterDetailsTracker(provider_59, provider_58, provider_57, provider_56)
      }
      24 -> {
        val provider_60 = receiver.a<ProfileRepository>(null, ProfileRepository::class, null)
        val provider_61 = receiver.a<AnalyticsManager>(null, AnalyticsManager::class, null)
        val provider_62 = receiver.a<RegionRepository>(null, RegionRepository::class, null)
        val provider_63 = receiver.a<EmptyCoroutineScope>(null, EmptyCoroutineScope::class, null)
        return EnterInfoTracker(provider_63, provider_62, provider_61, provider_60)
      }
      25 -> {
        val provider_64 = receiver.a<ProfileRepository>(null, ProfileRepository::class, null)
        val provider_65 = receiver.a<AnalyticsManager>(null, AnalyticsManager::class, null)
        val provider_66 = receiver.a<RegionRepository>(null, RegionRepository::class, null)
        val provider_67 = receiver.a<EmptyCoroutineScope>(null, EmptyCoroutineScope::class, null)
        return EnterInfoTracker2(provider_67, provider_66, provider_65, provider_64)
      }
      26 -> {
        val provider_68 = receiver.a<ProfileRepository>(null, ProfileRepository::class, null)
        val provider_69 = receiver.a<AnalyticsManager>(null, AnalyticsManager::class, null)
        val provider_70 = receiver.a<RegionRepository>(null, RegionRepository::class, null)
        val provider_71 = receiver.a<EmptyCoroutineScope>(null, EmptyCoroutineScope::class, null)
        return SelectInfoTracker(provider_71, provider_70, provider_69, provider_68)
      }
      27 -> {
        val provider_72 = receiver.a<ProfileRepository>(null, ProfileRepository::class, null)
        val provider_73 = receiver.a<AnalyticsManager>(null, AnalyticsManager::class, null)
        val provider_74 = receiver.a<RegionRepository>(null, RegionRepository::class, null)
        val provider_75 = receiver.a<EmptyCoroutineScope>(null, EmptyCoroutineScope::class, null)
        return SignInTracker(provider_75, provider_74, provider_73, provider_72)
      }
      28 -> {
        // ConfigSource is a different type from the ConfigRepository used by branches 1, 9 and 11.
        val provider_76 = receiver.a<ConfigSource>(null, ConfigSource::class, null)
        return GetCategoriesWithProductsUseCase(provider_76)
      }
      else -> {
        // This branch is reached for id 29, which belongs to the companion's
        // updateSavedDetailsTracker, and for any id not matched above.
        val provider_77 = receiver.a<ProfileRepository>(null, ProfileRepository::class, null)
        val provider_78 = receiver.a<AnalyticsManager>(null, AnalyticsManager::class, null)
        val provider_79 = receiver.a<RegionRepository>(null, RegionRepository::class, null)
        val provider_80 = receiver.a<EmptyCoroutineScope>(null, EmptyCoroutineScope::class, null)
        // The arguments are reversed here as in the other tracker branches: scope, region,
        // analytics, then profile.
        return UpdateSavedDetailsTracker(provider_80, provider_79, provider_78, provider_77)
      }
    }
  }

  public companion object {
    /**
     * Id 0 builds a ProfileIdLoader from a RemoteConfigHolder and a ProfileRepository.
     */
    @JvmField public val profileIdLoader: ServiceDefinition = ServiceDefinition(0)
    @JvmField public val imageRepositoryHolder3: ServiceDefinition = ServiceDefinition(1)
    /**
     * Id 2 needs no dependencies, so this definition never calls receiver.a.
     */
    @JvmField public val productInfoFactory: ServiceDefinition = ServiceDefinition(2)
    @JvmField public val experimentExposureTracker: ServiceDefinition = ServiceDefinition(3)
    @JvmField public val countryGateway: ServiceDefinition = ServiceDefinition(4)
    /**
     * Id 5 looks up five dependencies, more than any other id.
     */
    @JvmField public val loginWithTokenUseCase: ServiceDefinition = ServiceDefinition(5)
    @JvmField public val paymentRepositoryHolder: ServiceDefinition = ServiceDefinition(6)
    @JvmField public val paymentHandler: ServiceDefinition = ServiceDefinition(7)
    @JvmField public val paymentTransactionUseCase: ServiceDefinition = ServiceDefinition(8)
    @JvmField public val imageRepositoryHolder: ServiceDefinition = ServiceDefinition(9)
    @JvmField public val paymentSubmitter: ServiceDefinition = ServiceDefinition(10)
    @JvmField public val imageRepositoryHolderAlt: ServiceDefinition = ServiceDefinition(11)
    @JvmField public val profileFormSubmitter: ServiceDefinition = ServiceDefinition(12)
    @JvmField public val paymentEventTracker2: ServiceDefinition = ServiceDefinition(13)
    @JvmField public val listMethodsTracker: ServiceDefinition = ServiceDefinition(14)
    @JvmField public val paymentMethodTracker: ServiceDefinition = ServiceDefinition(15)
    @JvmField public val imageLoader: ServiceDefinition = ServiceDefinition(16)
    @JvmField public val otpMethodsGateway: ServiceDefinition = ServiceDefinition(17)
    @JvmField public val paymentGroupSelectTracker: ServiceDefinition = ServiceDefinition(18)
    @JvmField public val paymentMethodTracker2: ServiceDefinition = ServiceDefinition(19)
    @JvmField public val paymentEventTracker: ServiceDefinition = ServiceDefinition(20)
    @JvmField public val paymentAnalyticsTracker2: ServiceDefinition = ServiceDefinition(21)
    @JvmField public val paymentAnalyticsTracker: ServiceDefinition = ServiceDefinition(22)
    @JvmField public val enterDetailsTracker: ServiceDefinition = ServiceDefinition(23)
    @JvmField public val enterInfoTracker: ServiceDefinition = ServiceDefinition(24)
    @JvmField public val enterInfoTracker2: ServiceDefinition = ServiceDefinition(25)
    @JvmField public val selectInfoTracker: ServiceDefinition = ServiceDefinition(26)
    @JvmField public val signInTracker: ServiceDefinition = ServiceDefinition(27)
    /**
     * Id 28 is the highest id with its own branch in invoke.
     */
    @JvmField public val getCategoriesWithProductsUseCase: ServiceDefinition = ServiceDefinition(28)
    /**
     * Id 29 has no branch of its own; the else branch in invoke handles it. If a new branch
     * claimed 29, this field would stop producing an UpdateSavedDetailsTracker.
     */
    @JvmField public val updateSavedDetailsTracker: ServiceDefinition = ServiceDefinition(29)
  }
}
