// Host stand-in.
package net.minecraftforge.eventbus.api

class IEventBus {
    val listeners = mutableListOf<(Any) -> Unit>()

    inline fun <reified T : Any> addListener(noinline listener: (T) -> Unit) {
        listeners += { if (it is T) listener(it) }
    }

    /**
     * Returns nothing here; Forge's post returns whether the event was cancelled.
     */
    fun post(event: Any) = listeners.forEach { it(event) }
}
