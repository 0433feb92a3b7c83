/*
 * Requests a Piano Composer experience for an article and combines two asynchronous results into a
 * single paywall decision. trackPiano builds the request from the article URL, its section and
 * user variables, and registers listener adapters bound to this tracker. It sends failures to the
 * Listener. handleResponse stores the response variable, and showTemplate stores and displays the
 * template. Whichever of the two runs second finds both stored and calls showPaywall, so the order
 * in which they arrive does not matter.
 */
package gooogle.analytics

import android.util.Log
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS
import com.veltabex.thestarmobile.data.db.model.User
import io.piano.android.composer.Composer
import io.piano.android.composer.ComposerException
import io.piano.android.composer.listeners.EventTypeListener
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.ExperienceRequest
import io.piano.android.composer.model.events.SetResponseVariable
import io.piano.android.composer.model.events.ShowTemplate
import io.piano.android.composer.showtemplate.ComposerJs
import io.piano.android.composer.showtemplate.ShowTemplateController
import java.util.Locale

/**
 * Holds the per-request state shared by the companion handlers; a new instance starts with every
 * field null.
 */
class PianoTracker() {
    var eventShowTemplate: Event<ShowTemplate>? = null
    var responseVariable: SetResponseVariable? = null
    /**
     * Only trackPiano sets this, so any callback that runs before it reports to no one.
     */
    private var listener: Listener? = null
    /**
     * Kept so the template's JavaScript customEvent callback can close the template it belongs to.
     */
    var showTemplateController: ShowTemplateController? = null
    fun trackPiano(
        user: User?,
        article: ArticleNewCMS?,
        fragment: Fragment,
        listener: Listener,
    ) {
        // Without an article no request is sent, and the previous listener stays in place.
        if (article == null) return
        // A null user, or a null pianoUserType, is tracked as "anonymous".
        val userType = user?.pianoUserType ?: "anonymous"
        this.listener = listener
        // Anonymous users always send "false"; other users send their isAdsFree value as text,
        // e.g. true becomes "true".
        val isFreeInstall = if (userType == "anonymous") "false" else user?.isAdsFree.toString()

        val tracker = ExperienceRequest.Builder()
        // The section is the article type lowercased with the default locale, e.g. "News" becomes
        // "news".
        val event =
            tracker.url(article.link)
                .contentSection(article.articleType.lowercase(Locale.getDefault()))
                .customVariable("userType", userType)
                .customVariable("isAdsfree", isFreeInstall)
                .build()

        // Both adapters receive this tracker, so their results land in the same stored fields;
        // errors go to onPianoException.
        Composer.getInstance().getExperience(
            event,
            listOf<EventTypeListener<*>>(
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
            // Reaches the Listener only if trackPiano has already set one.
            pianoTracker.listener?.pianoException()
        }

        @JvmStatic
        fun handleResponse(
            pianoTracker: PianoTracker,
            event: Event<*>,
        ) {
            handleResponseEvent(pianoTracker, event)
        }

        @JvmStatic
        fun showTemplate(
            pianoTracker: PianoTracker,
            fragment: Fragment,
            event: Event<ShowTemplate>,
        ) {
            showPianoTemplate(pianoTracker, fragment, event)
        }

        private fun handleResponseEvent(
            pianoTracker: PianoTracker,
            event: Event<*>,
        ) {
            // Expects the event data to be a SetResponseVariable; the cast throws for any other
            // type.
            val message = event.eventData as SetResponseVariable
            val parameters = message.rawJson.entries.joinToString { "${it.key}=${it.value}" }
            pianoTracker.responseVariable = message
            Log.d("ZZZ", "Message: $parameters")

            // EnablePaywall must hold a Boolean and StoryType a String in the raw JSON, or these
            // casts throw.
            val enablePaywall = pianoTracker.responseVariable?.rawJson?.get("EnablePaywall") as Boolean
            val featureType = pianoTracker.responseVariable?.rawJson?.get("StoryType") as String
            // Without a stored template event, the template handler reports once it arrives.
            if (pianoTracker.eventShowTemplate == null) return
            // The template's URL, as text, is passed as the free-part type.
            val freePartType = pianoTracker.eventShowTemplate!!.eventData.url
            if (pianoTracker.eventShowTemplate != null && pianoTracker.responseVariable != null) {
                pianoTracker.listener?.showPaywall(enablePaywall, featureType, freePartType.toString())
            }
        }

        private fun showPianoTemplate(
            pianoTracker: PianoTracker,
            fragment: Fragment,
            event: Event<ShowTemplate>,
        ) {
            Log.d("ZZZ", "Event: $event")
            // Stored before showing, so a later handleResponse can pair with it.
            pianoTracker.eventShowTemplate = event
            val showTemplateController =
                ShowTemplateController(
                    event,
                    object : ComposerJs {
                        @JavascriptInterface
                        override fun customEvent(eventData: String) {
                            // Any custom event from the template's JavaScript closes the template
                            // through the stored controller.
                            pianoTracker.showTemplateController?.close("test")
                        }

                        @JavascriptInterface
                        override fun login(eventData: String) {
                            // Handle the login event here, if needed
                        }
                    },
                )
            pianoTracker.showTemplateController = showTemplateController
            // The fragment must be attached, since requireActivity throws otherwise.
            showTemplateController.show(
                fragment.requireActivity(),
            )

            // Without a stored response variable, the response handler reports once it arrives.
            if (pianoTracker.responseVariable == null) return
            // Reads the same two keys as handleResponseEvent, so both paths report identical
            // values.
            val enablePaywall = pianoTracker.responseVariable?.rawJson?.get("EnablePaywall") as Boolean
            val featureType = pianoTracker.responseVariable?.rawJson?.get("StoryType") as String
            val freePartType = pianoTracker.eventShowTemplate!!.eventData.url
            if (pianoTracker.eventShowTemplate != null && pianoTracker.responseVariable != null) {
                pianoTracker.listener?.showPaywall(enablePaywall, featureType, freePartType.toString())
            }
        }
    }
}
