/*
 * Merges quantity, recipient text state and profile into one flow of Triples: each source flow is
 * wrapped by X and handed to N with ResultFactoryRef.
 */
package app.checkout12

import app.model.Profile
import app.ui.input.TextFieldState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal suspend fun ProductBundleViewModel.combineFlows(): Flow<Triple<Int, TextFieldState, Profile?>> =
    com.bumptech.glide.e_2.N(
        com.bumptech.glide.e_2.X(quantityState.map { it.quantity }),
        com.bumptech.glide.e_2.X(recipientFieldState.map { it.textFieldState }),
        com.bumptech.glide.e_2.X(profileFlowHolder.getProfileFlow()),
        ResultFactoryRef,
    )
