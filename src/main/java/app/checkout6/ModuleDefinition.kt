/*
 * Packs three unrelated one-argument operations into a function object selected by id. They are:
 * registering the checkout factories into a Koin module, resetting a card number field's
 * validation state, and clearing a user identifier input's label. Only id 0 returns Unit; the
 * other two return a modified copy of their input.
 */
package app.checkout6

import app.ui.input.CardNumberTextFieldState
import app.ui.input.Empty
import definitions.DefinitionParams
import app.ui.auth.ModuleDsl
import app.useridentifier.UserIdentifierInputState
import org.koin.core.module.Module as ModuleBuilder
import registry.ScopeRoots

class ModuleDefinition(
    val id: Int,
) : Function1<Any, Any> {
    public override operator fun invoke(p0: Any): Any {
        return when (id) {
            0 -> {
                // p0 must be a Koin Module. Registration adds definitions to it in place, so the
                // result is Unit rather than the module.
                registerFactories(p0 as ModuleBuilder)
                Unit
            }
            // Returns a copy whose validationState is Empty, with every other field kept.
            1 -> {
                (p0 as CardNumberTextFieldState).copy(validationState = Empty)
            }
            else -> {
                (p0 as UserIdentifierInputState).copy(label = null)
            }
        }
    }

    companion object {
        /**
         * Id 2 falls to the else branch and returns a UserIdentifierInputState copy with a null
         * label.
         */
        @JvmField
        val transactionMapper: ModuleDefinition =
            ModuleDefinition(2)

        /**
         * Id 1 returns a CardNumberTextFieldState copy reset to Empty validation.
         */
        @JvmField
        val stateCopier: ModuleDefinition =
            ModuleDefinition(1)

        /**
         * Id 0 expects a Koin Module and registers the seven checkout factories into it.
         */
        @JvmField
        val moduleDefinition: ModuleDefinition =
            ModuleDefinition(0)

        // Binds each checkout step interface to its factory in the root scope.
        private fun registerFactories(module: ModuleBuilder) {
            // All seven definitions share the one qualifier read here. Apart from the interface
            // and the factory, every DefinitionParams call passes identical arguments.
            val rootQualifier = ScopeRoots.rootScopeQualifier
            ModuleDsl.register(DefinitionParams(rootQualifier, ProductDetailsHandler::class, null, FactoryLambda.productDetailsFactory, 2), module)
            ModuleDsl.register(DefinitionParams(rootQualifier, BillingStepListener::class, null, FactoryLambda.recipientStepFactory, 2), module)
            ModuleDsl.register(DefinitionParams(rootQualifier, ProductLoaderHandler::class, null, FactoryLambda.productLoaderFactory, 2), module)
            ModuleDsl.register(DefinitionParams(rootQualifier, BillingFormHandler::class, null, FactoryLambda.billingFormFactory, 2), module)
            ModuleDsl.register(DefinitionParams(rootQualifier, PromoCodeHandler::class, null, FactoryLambda.promoCodeFactory, 2), module)
            ModuleDsl.register(DefinitionParams(rootQualifier, SavedPaymentHandler::class, null, FactoryLambda.savedPaymentFactory, 2), module)
            ModuleDsl.register(DefinitionParams(rootQualifier, RecipientFormHandler::class, null, FactoryLambda.recipientFormFactory, 2), module)
        }
    }
}
