// Host stand-in.
package net.minecraft.util.text

interface ITextComponent {
    fun func_150254_d(): String
}

class StringTextComponent(private val text: String) : ITextComponent {
    override fun func_150254_d() = text
}

class TranslationTextComponent(private val key: String, private vararg val args: Any) : ITextComponent {
    /**
     * A key with no translation prints as itself, as in Minecraft.
     */
    override fun func_150254_d() = (LANGUAGE[key] ?: key).format(*args.map { (it as? ITextComponent)?.func_150254_d() ?: it }.toTypedArray())
}

val LANGUAGE = mutableMapOf<String, String>()
