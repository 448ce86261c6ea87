/*
 * Builds a fruit tree's blocks, items and tree feature from one tier value. It then wires up skill
 * requirements, a herblore juicing guide, a liquid recipe and item values once postInit runs. The
 * constructor creates every object. postInit must run later because it reads those objects and
 * registers them with other systems. Every kit adds itself to the shared ItemKit.kits list when it
 * is constructed.
 */
package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.Colors
import com.teltavel.rsmc.item.ItemFruit
import com.teltavel.rsmc.item.ItemSeed
import com.teltavel.rsmc.item.setBreakRequirement
import com.teltavel.rsmc.item.setValue
import com.teltavel.rsmc.item.getValue
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.tint
import com.teltavel.rsmc.library.item.ItemFactories
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.library.item.colors.PlantColorHandler
import com.teltavel.rsmc.library.itemgroup.ItemGroups
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.farming.data.FruitTreeData
import com.teltavel.rsmc.skill.guide.ItemGuide
import com.teltavel.rsmc.skill.herblore.data.HerbloreData
import com.teltavel.rsmc.skill.herblore.data.PotionMixin
import com.teltavel.rsmc.util.ItemValueMappers
import com.teltavel.rsmc.world.BlockGenerator
import net.minecraft.block.Block
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.text.TranslationTextComponent
import net.minecraft.world.gen.feature.AbstractTreeFeature
import net.minecraft.world.gen.feature.NoFeatureConfig

/**
 * The chance passed to ItemKit is the reciprocal of the tier, so tier 2.0 gives 0.5.
 */
class FruitItemKit<T>(name : String, tierValue : Double, featureSupplier : (Boolean, Block) -> T, color : Int, fruitColor : Int, vararg leafColors : Int)
        : ItemKit(name, 1f / tierValue.toFloat()), HarvestProvider where T : AbstractTreeFeature<NoFeatureConfig>, T: BlockGenerator
{
    // Tier 1.0 maps to level 10, and each tier adds 15 with fractions truncated, so tier 2.5 gives
    // 22 + 10 = 32.
    val level get() = ((tierValue - 1.0) * 15).toInt() + 10
    // Tier 2.0 gives 30 experience, and the leaves use half of it.
    val experience get() = tierValue * 15.0

    val leaves : Block
    val farming : Block
    val liquid : Item
    override val seed : ItemSeed
    override val harvest : ItemFruit
    val feature : T

    // A new FruitTreeData is built on every read rather than cached.
    val plantData : FruitTreeData
        get() { return FruitTreeData(this) }

    // This is declared before the init block, so level and experience, which read it, are already
    // set when init runs.
    val tierValue : Double = tierValue

    val color : Int = color

    init
    {
        leaves = ItemFactories.harvestLeaves("block_leaves_$name", level, experience / 2, this, *leafColors)
        farming = ItemFactories.farming("block_farming_fruit_$name", PlantColorHandler(Colors.COLOR_WOOD_COMMON, Colors.COLOR_LEAVES_WILLOW, fruitColor))
        liquid = Item(Item.Properties().func_200916_a(ItemGroups.herblore)).pre("item_liquid_$name").tint(Colors.COLOR_WHITE, color)
        seed = ItemSeed(Item.Properties().func_200916_a(ItemGroups.farming)).pre("item_fruit_seed_$name").tint(color)
        harvest = ItemFruit(Item.Properties().func_200916_a(ItemGroups.farming), SkillRequirements().require(Skills.HERBLORE, level, experience), liquid).pre("item_fruit_$name")
        // The leaves block must be created first because the feature is built around it.
        feature = featureSupplier(false, leaves).pre("feature_tree_$name")
    }

    override fun postInit()
    {
        leaves.setBreakRequirement(SkillRequirements().require(Skills.FARMING, level, experience / 2))
        val stack = ItemStack(harvest)
        val guide = ItemGuide(level, stack,
                TranslationTextComponent("guide.herblore.juice.notification", stack.func_200301_q()),
                TranslationTextComponent("guide.herblore.juice.description", stack.func_200301_q()))
        Skills.HERBLORE.skillGuide.addGuide(guide, "guide.herblore.category.juicing")
        // Tier 2.0 needs 150 herblore experience here, and the second argument becomes 3 because
        // the tier is truncated before adding 1.
        HerbloreData.addLiquid(liquid, PotionMixin(SkillRequirements().require(Skills.HERBLORE, level, (tierValue + 1.0) * 50), tierValue.toInt() + 1, 0.0, color))
        // Fruit is worth a quarter of its seed; the juice is 90% of fruit plus water
        ItemValueMappers.addMapper {
            harvest.setValue(seed.getValue() / 4)
            // This runs after the harvest value is set on the line above, so the juice uses the
            // new fruit value.
            liquid.setValue((harvest.getValue() + ItemLibrary.item_liquid_water.getValue()) * 9 / 10)
        }
    }
}

abstract class ItemKit(val name: String, val chance: Float) {
    init {
        // The kit registers during the base constructor, before the subclass init has assigned its
        // fields.
        kits.add(this)
    }

    abstract fun postInit()

    companion object {
        val kits = mutableListOf<ItemKit>()
    }
}

interface HarvestProvider {
    val seed: Item
    val harvest: Item
}
