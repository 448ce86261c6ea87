// Host stand-in.
package net.minecraft.client.renderer.color

import net.minecraft.block.Block
import net.minecraft.item.*

fun interface IItemColor {
    fun getColor(stack: ItemStack, tintIndex: Int): Int
}

fun interface IBlockColor {
    /**
     * Takes only the tint index here; Minecraft's also receives block state, world and position.
     */
    fun getColor(tintIndex: Int): Int
}

class ItemColors : HashMap<Item, IItemColor>() {
    fun register(color: IItemColor, vararg items: Item) = items.forEach { put(it, color) }
}

class BlockColors : HashMap<Block, IBlockColor>() {
    fun register(color: IBlockColor, vararg blocks: Block) = blocks.forEach { put(it, color) }
}
