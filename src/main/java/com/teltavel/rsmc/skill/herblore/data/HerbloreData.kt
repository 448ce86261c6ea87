/*
 * Keeps a global map from liquid items to their potion mixins; adding an item again replaces its
 * mixin.
 */
package com.teltavel.rsmc.skill.herblore.data

import com.teltavel.rsmc.skill.SkillRequirements
import net.minecraft.item.Item

class PotionMixin(val requirements: SkillRequirements, val strength: Int, val toxicity: Double, val color: Int)

object HerbloreData {
    val liquids = mutableMapOf<Item, PotionMixin>()

    fun addLiquid(item: Item, mixin: PotionMixin) = liquids.put(item, mixin)
}
