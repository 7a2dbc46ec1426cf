/*
 * Declares a wooden trapdoor as a mod element. initElements queues the block and item suppliers,
 * and the item supplier reads the block from the static holder after Forge injects it. On the
 * client only, clientLoad assigns the block a render layer, which also reads the holder, so it
 * relies on registration having filled the field first. The block class adds a flammability value
 * and a pathfinding type, and it falls back to dropping itself when its loot table is empty.
 */
package galtabex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.MobEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.itemgroup.GaltaBexTabItemGroup;

@GaltabexModElements.ModElement.Tag
public class ChangeableTrapDoorBlock extends GaltabexModElements.ModElement {
    /**
     * This field is null until Forge injects the registered trapdoor. Both the item supplier and
     * clientLoad read it, so both must run after block registration.
     */
    @ObjectHolder("galtabex:changeable_trap_door")
    public static final Block block = null;

    public ChangeableTrapDoorBlock(GaltabexModElements instance) {
        super(instance, 37);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The supplier calls block.getRegistryName(), which throws a NullPointerException if the
        // holder has not been filled yet. The item keeps the block's id.
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void clientLoad(FMLClientSetupEvent event) {
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
    }
    public static class CustomBlock extends TrapDoorBlock {
        public CustomBlock() {
            // This repeats the wooden settings used by the other wood blocks and adds
            // func_226896_b_ plus a func_235828_a_ predicate that answers false for every state,
            // reader and position.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(8f, 20f)
                    .func_235838_a_(s -> 0).harvestLevel(5).harvestTool(ToolType.AXE).func_235861_h_().func_226896_b_()
                    .func_235828_a_((bs, br, bp) -> false));
            setRegistryName("changeable_trap_door");
        }

        @Override
        public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
            // The value ignores state, position and face, so every side of the trapdoor reports 5.
            return 5;
        }

        @Override
        public PathNodeType getAiPathNodeType(BlockState state, IBlockReader world, BlockPos pos, MobEntity entity) {
            // Mobs always see TRAPDOOR, whatever the state, position or entity passed in, so
            // pathfinding gets the same answer whether the door is open or closed.
            return PathNodeType.TRAPDOOR;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Loot table results pass through unchanged; only an empty list becomes one trapdoor
            // item.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // No loot table drops: drop the block itself
            return Collections.singletonList(new ItemStack(this, (1)));
        }
    }
}
