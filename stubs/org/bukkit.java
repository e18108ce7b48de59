// A stand-in for the Bukkit API: each nested class stands for the Bukkit package or type of its name.
package org;

public class bukkit {
	public enum Material { JUKEBOX, BED, GOLD_RECORD, GREEN_RECORD, RECORD_3, RECORD_4, RECORD_5, RECORD_6, RECORD_7, RECORD_8, RECORD_9, RECORD_10, RECORD_11, RECORD_12 }
	public enum Sound { CLICK, LEVEL_UP }
	// One object plays the server, its console and its plugin manager.
	public static class Bukkit {
		static final Bukkit server = new Bukkit();
		public final java.util.List<Object> listeners = new java.util.ArrayList<>();
		public static Bukkit getServer() { return server; }
		/**
		 * The size and title are ignored, and every call returns an empty inventory. Bukkit makes
		 * an inventory of that size and title.
		 */
		public static inventory.Inventory createInventory(Object owner, int size, String title) { return new inventory.Inventory(); }
		public Bukkit getConsoleSender() { return this; }
		public Bukkit getPluginManager() { return this; }
		public void sendMessage(String message) { System.out.println(message); }
		public void registerEvents(Object listener, Object plugin) { listeners.add(listener); }
	}
	public static class block {
		public record Block(Material getType, Jukebox getState) {}
		public static class Jukebox {
			public Material playing;
			public void setPlaying(Material disc) { playing = disc; }
			public void update() {}
		}
	}
	public static class entity {
		public static class Player {
			public boolean op;
			public inventory.Inventory open;
			public boolean hasPermission(String name) { return op; }
			public Object getLocation() { return this; }
			public void playSound(Object location, Sound sound, float volume, float pitch) {}
			public void openInventory(inventory.Inventory inventory) { open = inventory; }
			public void closeInventory() { open = null; }
		}
	}
	public static class event {
		public interface Listener {}
		public @interface EventHandler {}
		public static class HandlerList {
			public static void unregisterAll(Listener listener) { Bukkit.server.listeners.remove(listener); }
		}
		public static class block {
			public enum Action { RIGHT_CLICK_BLOCK }
		}
		public static class player {
			public record PlayerInteractEvent(entity.Player getPlayer, block.Action getAction, bukkit.block.Block getClickedBlock) {
				public void setCancelled(boolean cancel) {}
			}
		}
		public static class inventory {
			public record InventoryClickEvent(entity.Player getWhoClicked, bukkit.inventory.Inventory getInventory, int getRawSlot) {
				/**
				 * Does nothing here, whereas Bukkit records the cancellation and stops the clicked
				 * item from moving.
				 */
				public void setCancelled(boolean cancel) {}
			}
		}
	}
	public static class inventory {
		public static class Inventory {
			/**
			 * Stores nothing, unlike Bukkit, which puts the item in that slot.
			 */
			public void setItem(int slot, ItemStack item) {}
		}
		public record ItemStack(Material getType, meta.ItemMeta getItemMeta) {
			/**
			 * The amount is dropped, while Bukkit's ItemStack keeps it as the stack size.
			 */
			public ItemStack(Material type, int amount) { this(type, new meta.ItemMeta()); }
			public void setItemMeta(meta.ItemMeta meta) {}
		}
		public static class meta {
			public static class ItemMeta {
				public void setDisplayName(String name) {}
			}
		}
	}
	public static class plugin {
		public interface Plugin {}
		public static class java {
			public abstract static class JavaPlugin implements Plugin {
				public void onEnable() {}
				public Bukkit getServer() { return Bukkit.server; }
				public JavaPlugin getConfig() { return this; }
				public JavaPlugin options() { return this; }
				public void copyDefaults(boolean copy) {}
				public void saveConfig() {}
			}
		}
	}
}
