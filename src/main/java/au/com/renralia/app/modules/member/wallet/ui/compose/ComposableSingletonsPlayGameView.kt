/*
 * Supplies composable lambdas that render the play-game views with fixed inputs: an amount field,
 * a limit Pair, the number 1234.56 and a Boolean flag. Each lambda remembers its own
 * TextFieldValue.
 */
package au.com.renralia.app.modules.member.wallet.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue

object ComposableSingletonsPlayGameView {
    internal val lambda1: @Composable () -> Unit = {
        val amount = remember { mutableStateOf(TextFieldValue("12")) }
        val limit = 10.0 to 2000.0
        PlayGameView(amount, limit, 1234.56, false)
    }

    /**
     * The fragment variant also takes a Triple of three display strings.
     */
    internal val lambda2: @Composable () -> Unit = {
        val amount = remember { mutableStateOf(TextFieldValue("12")) }
        val limit = 10.0 to 2000.0
        val venue = Triple("Star Account Sydney", "$100.00", "Dragon Link Star Sydney")
        PlayGameFragmentView(amount, limit, 1234.56, false, venue)
    }

    /**
     * The amount 2345 is above the pair's second value of 2000.0, and the first value is 0.0.
     */
    internal val lambda3: @Composable () -> Unit = {
        val amount = remember { mutableStateOf(TextFieldValue("2345")) }
        val limit = 0.0 to 2000.0
        PlayGameView(amount, limit, 1234.56, false)
    }

    /**
     * The amount text equals the 1234.56 passed alongside it, and the flag is true.
     */
    internal val lambda4: @Composable () -> Unit = {
        val amount = remember { mutableStateOf(TextFieldValue("1234.56")) }
        val limit = 0.0 to 2000.0
        PlayGameView(amount, limit, 1234.56, true)
    }
}
