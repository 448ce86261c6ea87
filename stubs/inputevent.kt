// Host stand-in.
package net.minecraftforge.client.event

class InputEvent {
    class KeyInputEvent
}
