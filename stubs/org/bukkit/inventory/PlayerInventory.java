// Stand-in of the Bukkit server API, which no registry here serves: a player's 36 slots; slot 0 is
// the main hand.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory {
    private static final int MAX_STACK = 64;
    private final ItemStack[] slots = new ItemStack[36];

    /** The stack in a slot, or null where it is empty. */
    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public ItemStack getItemInMainHand() {
        return slots[0] == null ? new ItemStack(Material.AIR, 0) : slots[0];
    }

    /** A stack of no items empties the hand. */
    public void setItemInMainHand(ItemStack item) {
        slots[0] = item == null || item.getAmount() <= 0 ? null : item;
    }

    /**
     * Tops up the stacks similar to each item, then fills the first empty slots. Returns what finds
     * no room, by the index of its item.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        var leftover = new HashMap<Integer, ItemStack>();
        for (int index = 0; index < items.length; index++) {
            ItemStack item = items[index];
            int left = item.getAmount();
            for (ItemStack slot : slots) {
                if (slot != null && left > 0 && slot.isSimilar(item)) {
                    int moved = Math.min(left, MAX_STACK - slot.getAmount());
                    slot.setAmount(slot.getAmount() + moved);
                    left -= moved;
                }
            }
            for (int i = 0; i < slots.length && left > 0; i++) {
                if (slots[i] == null) {
                    slots[i] = item.clone();
                    slots[i].setAmount(Math.min(left, MAX_STACK));
                    left -= slots[i].getAmount();
                }
            }
            if (left > 0) {
                leftover.put(index, item.clone());
                leftover.get(index).setAmount(left);
            }
        }
        return leftover;
    }
}
