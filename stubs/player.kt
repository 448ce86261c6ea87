// Host stand-in.
package net.minecraft.entity.player

import net.minecraft.item.EMPTY
import net.minecraft.util.text.ITextComponent

class PlayerEntity {
    val inventory = PlayerInventory(this)
    val messages = mutableListOf<ITextComponent>()

    /**
     * Main hand is always slot 0 here; Minecraft uses the selected hotbar slot.
     */
    fun func_184586_b(hand: net.minecraft.util.Hand) = (if (hand.ordinal == 0) inventory.mainInventory else inventory.offHandInventory)[0]
    fun sendMessage(message: ITextComponent) = messages.add(message)
}

class PlayerInventory(val field_70458_d: PlayerEntity) {
    val mainInventory = MutableList(36) { EMPTY }
    val offHandInventory = mutableListOf(EMPTY)
}
