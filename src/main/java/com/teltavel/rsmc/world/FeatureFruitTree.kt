/*
 * Declares the fruit tree world feature, which records only its leaves block and marks itself as a
 * block generator.
 */
package com.teltavel.rsmc.world

import net.minecraft.block.Block
import net.minecraft.world.gen.feature.*

interface BlockGenerator

class FeatureFruitTree(doBlockNotify: Boolean, val leaves: Block) : AbstractTreeFeature<NoFeatureConfig>(doBlockNotify), BlockGenerator
