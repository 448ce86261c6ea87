/*
 * Tells whether a player holds at least a stack's count of its item, summed over all main slots
 * and, if asked, the off hand; example: 4 and 7 water against 10 gives true.
 */
package com.teltavel.rsmc.util.inventory

import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.ItemStack

class PlayerInventoryManager(private val player: PlayerEntity, private val includeOffHand: Boolean) {
    fun hasItem(stack: ItemStack) = player.inventory.run { if (includeOffHand) mainInventory + offHandInventory else mainInventory }
        .filter { it.func_77973_b() == stack.func_77973_b() }.sumOf { it.func_190916_E() } >= stack.func_190916_E()
}
