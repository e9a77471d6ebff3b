// Stand-in for the premium SDK's "happy moment" task, which no registry serves: after the delay,
// where the SDK would show an ad or a rating prompt, it shows nothing and clears the moment.
package tasks

import android.app.Activity
import com.zipoapps.premiumhelper.PremiumHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PremiumPurchaseTask(
    private val delayMillis: Int,
    private val helper: PremiumHelper,
    private val activity: Activity,
    private val requestCode: Int,
    private val onDone: Any?,
    private val completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis.toLong())
        helper.n.h = false
    }
}
