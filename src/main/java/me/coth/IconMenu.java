/*
 * Shows a menu of icons and turns clicks on them into handler calls. The constructor creates the
 * inventory and registers the menu for events. setOption places icons and open shows the menu to a
 * player. Any click in the menu is cancelled, and a click on a filled slot passes an
 * OptionClickEvent to the handler. The flags the handler sets then decide whether the menu closes
 * and whether it stops listening.
 */
package me.coth;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class IconMenu implements Listener {
	private final Inventory inventory;
	/**
	 * Maps each slot to its icon so that a click can be traced back to an icon. A position outside
	 * 0 to size-1 makes setOption throw ArrayIndexOutOfBoundsException here.
	 */
	private final ItemStack[] options;
	private final OptionClickEventHandler handler;

	public IconMenu(final String name, final int size, final OptionClickEventHandler handler, final Plugin plugin) {
		this.inventory = Bukkit.createInventory(null, size, name);
		this.options = new ItemStack[size];
		this.handler = handler;
		Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
	}

	public IconMenu setOption(final int position, final ItemStack icon) {
		this.inventory.setItem(position, icon);
		this.options[position] = icon;
		return this;
	}

	public void open(final Player player) {
		player.openInventory(this.inventory);
	}

	@EventHandler
	public void onInventoryClick(final InventoryClickEvent event) {
		if (event.getInventory().equals(this.inventory)) {
			event.setCancelled(true);
			final int slot = event.getRawSlot();
			// Raw slots number the menu first, from 0 to size-1. A click in the player's own
			// inventory below therefore gives a slot of at least size, and a click outside the
			// window gives a negative slot. Both fail this test and so skip the handler.
			if (slot >= 0 && slot < this.options.length && this.options[slot] != null) {
				final OptionClickEvent e = new OptionClickEvent((Player) event.getWhoClicked(), this.options[slot]);
				this.handler.onOptionClick(e);
				if (e.willClose) {
					e.player.closeInventory();
				}
				if (e.willDestroy) {
					HandlerList.unregisterAll(this);
				}
			}
		}
	}

	public interface OptionClickEventHandler {
		void onOptionClick(OptionClickEvent event);
	}

	public class OptionClickEvent {
		private final Player player;
		private final ItemStack item;
		/**
		 * Both flags start false, so the menu stays open and registered unless the handler sets
		 * them.
		 */
		private boolean willClose;
		private boolean willDestroy;

		public OptionClickEvent(final Player player, final ItemStack item) {
			this.player = player;
			this.item = item;
		}

		public Player getPlayer() {
			return this.player;
		}

		public ItemStack getItem() {
			return this.item;
		}

		public void setWillClose(final boolean willClose) {
			this.willClose = willClose;
		}

		public void setWillDestroy(final boolean willDestroy) {
			this.willDestroy = willDestroy;
		}
	}
}
