// Host stand-in.
package net.minecraft.client.settings

class KeyBinding(description: String, val key: Int, category: String) {
    var pressTime = 0

    fun isPressed() = pressTime > 0 && pressTime-- > 0
}
