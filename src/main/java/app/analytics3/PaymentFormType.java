package app.analytics3;

/**
 * An experiment whose variant is reported as a SystemExperimentSetEvent (ExperimentEventJob);
 * one implementation per experiment.
 */
public sealed interface PaymentFormType
        permits AppInboxFlag, PromoCountdownFlag, AlgoliaVoiceSearchFlag, SignUpValuePropositionFlag,
        UpsellBundleFlags, CdpFlags {
}
