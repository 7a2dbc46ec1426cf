/*
 * An item that, when used on a block, computes a target position from the use context and checks
 * that the player may act there with this stack. If the world test on that position passes, it
 * spawns the NanoDesertDimension portal there and calls func_222118_a on the stack with amount 1;
 * otherwise the use fails.
 */
package galtabex.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.itemgroup.GaltaBexTabItemGroup;
import galtabex.world.dimension.NanoDesertDimension;

public class NanoDesertItem extends Item {
    public NanoDesertItem() {
        super(new Item.Properties()
                .func_200916_a(GaltaBexTabItemGroup.tab)
                .func_200918_c(64));
    }

    @ObjectHolder("galtabex:nano_desert")
    public static final Item block = null;

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        PlayerEntity playerentity = context.func_195999_j();
        // The target is the clicked position passed through func_177972_a with the context's face
        // value, not the clicked position itself.
        BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());

        ItemStack itemstack = context.func_195996_i();
        World world = context.func_195991_k();
        // A failed player check returns FAIL before the world is touched or the stack is changed.
        if (!playerentity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
            return ActionResultType.FAIL;
        } else {
            boolean success = false;
            if (world.func_175623_d(pos)) {
                NanoDesertDimension.portal.portalSpawn(world, pos);
                // The callback receives the player and forwards the context's hand value to
                // func_213334_d.
                itemstack.func_222118_a(1, playerentity, player -> player.func_213334_d(context.func_221531_n()));
                success = true;
            }
            // success is only true when the portal branch ran.
            return success ? ActionResultType.SUCCESS : ActionResultType.FAIL;
        }
    }
}
