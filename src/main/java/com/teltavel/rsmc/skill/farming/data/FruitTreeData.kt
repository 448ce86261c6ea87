/*
 * Ties farming tree data to one fruit kit, with nothing else in it.
 */
package com.teltavel.rsmc.skill.farming.data

import com.teltavel.rsmc.library.kit.FruitItemKit

class FruitTreeData(val kit: FruitItemKit<*>)
