/*
 * Tracks each player's level for each skill and checks requirements against those levels. Raising
 * a level sends the player a notification for every guide in that skill whose level falls in the
 * range just reached, so guides added after a level is set are not announced for it.
 */
package com.teltavel.rsmc.skill

import com.teltavel.rsmc.skill.guide.SkillGuide
import net.minecraft.client.Minecraft
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.util.text.StringTextComponent

object Skills {
    val HERBLORE = Skill("Herblore")
    val FARMING = Skill("Farming")
    val MAGIC = Skill("Magic")
}

class Skill(val name: String) {
    val skillGuide = SkillGuide()
    private val levels = mutableMapOf<PlayerEntity, Int>()

    /**
     * A player with no stored level counts as level 1.
     */
    fun getLevel(player: PlayerEntity) = levels[player] ?: 1

    fun setLevel(player: PlayerEntity, level: Int) {
        // Example: from the default 1 to 20, reached is 2..20; an equal or lower level gives an
        // empty range, so nothing is sent.
        val reached = getLevel(player) + 1..level
        levels[player] = level
        skillGuide.categories.values.flatten().filter { it.getLevel() in reached }.forEach { player.sendMessage(it.getNotification()) }
    }

    /**
     * Reads the level of the client's own player.
     */
    fun getEffectiveLevel() = getLevel(Minecraft.func_71410_x().player)
}

class SkillRequirements {
    private val requirements = mutableListOf<Triple<Skill, Int, Double>>()

    fun require(skill: Skill, level: Int, experience: Double) = apply { requirements.add(Triple(skill, level, experience)) }

    /**
     * Experience is ignored; with no requirements it gives true.
     */
    fun canAccess(player: PlayerEntity) = requirements.all { (skill, level) -> skill.getLevel(player) >= level }

    fun getTextComponents(player: PlayerEntity) = requirements.map { (skill, level) ->
        StringTextComponent((if (skill.getLevel(player) >= level) "§a" else "§c") + "Level $level ${skill.name}")
    }
}
