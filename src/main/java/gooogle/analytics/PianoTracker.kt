package gooogle.analytics

import android.util.Log
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS
import com.veltabex.thestarmobile.data.db.model.User
import gooogle.to.b
import gooogle.uo.c
import gooogle.uo.d
import io.piano.android.composer.ComposerException
import io.piano.android.composer.model.events.SetResponseVariable
import io.piano.android.composer.model.events.ShowTemplate
import io.piano.android.composer.showtemplate.ShowTemplateController
import java.util.Locale

class PianoTracker() {
    var eventShowTemplate: c<ShowTemplate>? = null
    var responseVariable: SetResponseVariable? = null
    private var listener: Listener? = null
    var showTemplateController: ShowTemplateController? = null
    fun trackPiano(
        user: User?,
        article: ArticleNewCMS?,
        fragment: Fragment,
        listener: Listener,
    ) {
        // Without an article nothing is tracked, and the previous listener stays in place.
        if (article == null) return
        val userType = user?.pianoUserType ?: "anonymous"
        // Each call replaces the listener, so only the latest caller gets callbacks.
        this.listener = listener
        // Anonymous users always report "false". A user without pianoUserType also counts as
        // anonymous.
        val isFreeInstall = if (userType == "anonymous") "false" else user?.isAdsFree.toString()

        val tracker = d.a()
        val event =
            tracker.t0(article.link)
                .q0(article.articleType.lowercase(Locale.getDefault()))
                .C("userType", userType)
                .C("isAdsfree", isFreeInstall)
                .a()

        // Composer failures go to the current listener's pianoException().
        gooogle.ro.b.l.b().j(
            event,
            listOf<b>(
                ConsumerAdapter(this),
                FragmentConsumer(this, fragment),
            ),
            { e -> onPianoException(this, e) },
        )
    }

    interface Listener {
        fun showPaywall(
            enablePaywall: Boolean,
            featureType: String,
            freePartType: String,
        )

        fun pianoException()
    }

    companion object {
        @JvmStatic
        private fun onPianoException(
            pianoTracker: PianoTracker,
            e: ComposerException,
        ) {
            Log.d("ZZZ", "Piano Exception $e")
            pianoTracker.listener?.pianoException()
        }

        @JvmStatic
        fun handleResponse(
            pianoTracker: PianoTracker,
            event: c<*>,
        ) {
            handleResponseEvent(pianoTracker, event)
        }

        @JvmStatic
        fun showTemplate(
            pianoTracker: PianoTracker,
            fragment: Fragment,
            event: c<ShowTemplate>,
        ) {
            showPianoTemplate(pianoTracker, fragment, event)
        }

        private fun handleResponseEvent(
            pianoTracker: PianoTracker,
            event: c<*>,
        ) {
            val message = event.c() as SetResponseVariable
            // Logged as "key=value" pairs joined by ", ", e.g. "EnablePaywall=true,
            // StoryType=news".
            val parameters = message.g().entries.joinToString { "${it.key}=${it.value}" }
            pianoTracker.responseVariable = message
            Log.d("ZZZ", "Message: $parameters")

            // The response must hold "EnablePaywall" as a Boolean and "StoryType" as a String; a
            // missing key or variable makes the cast throw.
            val enablePaywall = pianoTracker.responseVariable?.g()?.get("EnablePaywall") as Boolean
            val featureType = pianoTracker.responseVariable?.g()?.get("StoryType") as String
            // The template event must already be stored when the response arrives.
            val freePartType = pianoTracker.eventShowTemplate!!.c.p()
            if (pianoTracker.eventShowTemplate != null && pianoTracker.responseVariable != null) {
                pianoTracker.listener?.showPaywall(enablePaywall, featureType, freePartType.toString())
            }
        }

        private fun showPianoTemplate(
            pianoTracker: PianoTracker,
            fragment: Fragment,
            event: c<ShowTemplate>,
        ) {
            Log.d("ZZZ", "Event: $event")
            // Stored first so a later response event can read the template's free-part type.
            pianoTracker.eventShowTemplate = event
            val showTemplateController =
                ShowTemplateController(
                    event,
                    object : gooogle.wo.b {
                        @JavascriptInterface
                        override fun customEvent(eventData: String) {
                            // Reads the controller through the tracker, which is assigned only
                            // after construction.
                            pianoTracker.showTemplateController?.d("test")
                        }

                        @JavascriptInterface
                        override fun login(eventData: String) {
                            // Handle the login event here, if needed
                        }
                    },
                )
            pianoTracker.showTemplateController = showTemplateController
            gooogle.dp.c.o(
                showTemplateController,
                fragment.requireActivity(),
                null,
                2,
                null,
            )

            // The same preconditions as in handleResponseEvent apply here: the response variable
            // must already be stored.
            val enablePaywall = pianoTracker.responseVariable?.g()?.get("EnablePaywall") as Boolean
            val featureType = pianoTracker.responseVariable?.g()?.get("StoryType") as String
            val freePartType = pianoTracker.eventShowTemplate!!.c.p()
            if (pianoTracker.eventShowTemplate != null && pianoTracker.responseVariable != null) {
                pianoTracker.listener?.showPaywall(enablePaywall, featureType, freePartType.toString())
            }
        }
    }
}
