/*
 * Holds the spell-book menu's state: the chosen book, the page, and the slice of that book's
 * spells that one page of the 9 by 5 grid shows.
 */
package com.teltavel.rsmc.container

import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.magic.spell.SpellBook
import net.minecraft.entity.player.PlayerInventory
import net.minecraft.inventory.container.*

class ContainerSpellBook(windowId: Int, playerInventory: PlayerInventory) : Container(TYPE, windowId) {
    var selectedSpellBook = SpellBook.STANDARD
    var selectedPageIndex = 0
    // Example: page 1 skips 45 spells and takes up to 45 more; a page past the end gives an empty
    // list.
    val visibleSpells get() = selectedSpellBook.spells.drop(selectedPageIndex * grid.width * grid.height).take(grid.width * grid.height)

    class Grid(val width: Int, val height: Int)

    companion object {
        val grid = Grid(9, 5)
        val TYPE = ContainerType(::ContainerSpellBook).pre("container_spell_book")
    }
}
