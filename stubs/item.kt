// Host stand-in.
package net.minecraft.item

open class Item(properties: Properties) : net.minecraftforge.registries.ForgeRegistryEntry<Item>() {
    open fun getFontRenderer(stack: ItemStack): net.minecraft.client.gui.FontRenderer? = null

    class Properties {
        var group: ItemGroup? = null
        fun func_200916_a(group: ItemGroup) = apply { this.group = group }
    }
}

class ItemGroup(val label: String)

class ItemStack(private val item: Item, private val count: Int = 1) {
    fun func_77973_b() = item
    fun func_190916_E() = count
    fun func_190926_b() = count <= 0
    fun func_200301_q() = net.minecraft.util.text.TranslationTextComponent(item.registryName!!.run { "item.$namespace.$path" })
}

/**
 * A count-zero stack of an unnamed item here, not air as in Minecraft.
 */
val EMPTY = ItemStack(Item(Item.Properties()), 0)
