// Host stand-in.
package net.minecraft.client.gui.screen.inventory

abstract class ContainerScreen<T>(container: T, playerInventory: net.minecraft.entity.player.PlayerInventory,
    title: net.minecraft.util.text.ITextComponent) : net.minecraft.client.gui.screen.Screen(title) {
    protected var field_146999_f = 176
    protected var field_147000_g = 166

    protected abstract fun func_146976_a(partialTicks: Float, mouseX: Int, mouseY: Int)
    protected abstract fun func_146979_b(mouseX: Int, mouseY: Int)

    // No slots here
    protected fun func_191948_b(mouseX: Int, mouseY: Int) {}

    /**
     * Draws only the two layers here; Minecraft's also draws slots and items.
     */
    override fun render(mouseX: Int, mouseY: Int, partialTicks: Float) {
        func_146976_a(partialTicks, mouseX, mouseY)
        func_146979_b(mouseX, mouseY)
    }

    companion object : net.minecraft.client.gui.AbstractGui()
}
