/*
 * Renders one of five composables chosen by kind, handing each the same modifier, three value
 * callbacks and action callback. Kinds 0 to 3 select AppleLinkFlow, HandleAppleSignIn,
 * GoogleSignInContent and z in that order; any other value, negatives included, falls to
 * SocialSignInSection. Because kind is a val, one instance always renders the same branch.
 */
package app.auth.signin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.payment.ui.AppleLinkFlow
import app.payment.ui.HandleAppleSignIn
import com.bumptech.glide.z
import components.SocialSignInSection
import scaffold.GoogleSignInContent

class AuthScreenContent(
    private val kind: Int,
    private val modifier: Modifier,
    private val onFirst: (Any?) -> Unit,
    private val onSecond: (Any?) -> Unit,
    private val onThird: (Any?) -> Unit,
    private val onAction: () -> Unit,
) {
    @Composable
    fun render() {
        when (kind) {
            0 -> AppleLinkFlow(modifier, onFirst, onSecond, onThird, onAction)
            1 -> HandleAppleSignIn(modifier, onFirst, onSecond, onThird, onAction)
            2 -> GoogleSignInContent(modifier, onFirst, onSecond, onThird, onAction)
            3 -> z(modifier, onFirst, onSecond, onThird, onAction)
            else -> SocialSignInSection(modifier, onFirst, onSecond, onThird, onAction)
        }
    }


}
