/*
 * Draws one skill's guide: each category gets a centred, translated heading, then its guides in
 * rows 20 pixels high within a 162-wide column centred on the screen. The tooltip of the row under
 * the mouse is drawn last, so it sits over everything else.
 */
package com.teltavel.rsmc.screen.skills.guide

import com.teltavel.rsmc.Colors
import com.teltavel.rsmc.screen.*
import com.teltavel.rsmc.skill.Skill
import com.teltavel.rsmc.skill.guide.Guide
import net.minecraft.client.gui.screen.Screen
import net.minecraft.util.text.*

class ScreenSkillGuide(val skill: Skill) : Screen(StringTextComponent(skill.name)), ScreenAccess {
    override var zLevel = 0f

    override fun render(mouseX: Int, mouseY: Int, partialTicks: Float) {
        renderBackground()
        // With the 427-wide screen, x is 213 - 81 = 132.
        val x = width / 2 - 81
        var y = 8
        var hovered: Guide? = null
        skill.skillGuide.categories.forEach { (category, guides) ->
            ScreenUtils.drawCenteredString(font, TranslationTextComponent(category).func_150254_d(), width / 2, y, Colors.COLOR_WHITE)
            y += 12
            for (guide in guides) {
                guide.render(this, x, y)
                // Tested as each row is drawn, so if more than one row matches, the last one wins.
                if (mouseX - x in 0..161 && mouseY - y in 0..19) hovered = guide
                y += 20
            }
        }
        // Nothing is drawn when no row is hovered or the guide has no tooltip.
        hovered?.getTooltip()?.render(this, mouseX + 12, mouseY - 12)
    }

    // Opens the protected fillGradient to Tooltip through ScreenAccess.
    override fun drawGradRect(x1: Int, y1: Int, x2: Int, y2: Int, c1: Int, c2: Int) = fillGradient(x1, y1, x2, y2, c1, c2)
}
