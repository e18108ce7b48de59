/*
 * Bukkit plugin that, when enabled, saves its config defaults and registers itself to receive
 * events. When a player with the md.use permission right-clicks a jukebox, the normal interaction
 * is cancelled and an 18-slot menu opens, listing music discs with a mute bed in its four corner
 * slots. Picking an option stops the jukebox's record and, unless the mute item was picked, plays
 * the chosen item's material.
 */
package me.coth;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Jukebox;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	/**
	 * Registering the listener is what lets onInteract receive events.
	 */
	public void onEnable() {
		Bukkit.getServer().getConsoleSender().sendMessage("§r[§4MoarDisc§r] §2is now enable");
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		this.getServer().getPluginManager().registerEvents(this, this);
	}
	
	@EventHandler
	public void onInteract(final PlayerInteractEvent event) {
		// The action is tested first, so the clicked block is read only for block clicks.
		if (event.getAction().equals(Action.RIGHT_CLICK_BLOCK) && event.getClickedBlock().getType().equals(Material.JUKEBOX) && event.getPlayer().hasPermission("md.use")) {
			// Cancelling stops the default jukebox interaction, so only the menu handles the
			// click.
			event.setCancelled(true);
			event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.CLICK, 4.0f, 4.0f);
			// One bed instance fills all four mute slots; the click handler tests for this exact
			// instance.
			final ItemStack mute = new ItemStack(Material.BED, 1);
			final ItemMeta mutem = mute.getItemMeta();
			mutem.setDisplayName("§0§kii§4§lMuteDisc§0§kiii");
			mute.setItemMeta(mutem);
			final IconMenu menu=new IconMenu("§5§kss§6§l§nSelect§5§kss:",18, new IconMenu.OptionClickEventHandler() {
				@Override
				public void onOptionClick(final IconMenu.OptionClickEvent e) {
					e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.LEVEL_UP, 4.0f, 4.0f);
					// The jukebox state is read again when the option is clicked, from the block
					// saved by the original event.
					final Jukebox j=(Jukebox)event.getClickedBlock().getState();
					// Clearing first means mute leaves the jukebox silent and a new disc replaces
					// the old one.
					j.setPlaying(null);
					j.update();
					if(e.getItem()!=mute) {
					j.setPlaying(e.getItem().getType());
					j.update();
					}
					// The menu closes and is discarded after one choice; each jukebox click builds
					// a new one.
					e.setWillDestroy(true);
					e.setWillClose(true);
				}
	        }, this)
			.setOption(0,mute).setOption(9,mute).setOption(8,mute).setOption(17,mute)
			.setOption(4, new ItemStack(Material.RECORD_9, 4))
			.setOption(5, new ItemStack(Material.RECORD_8, 5))
			.setOption(3, new ItemStack(Material.RECORD_7, 3))
			.setOption(1, new ItemStack(Material.RECORD_6, 1))
			.setOption(12, new ItemStack(Material.RECORD_5, 9))
			.setOption(15, new ItemStack(Material.RECORD_4, 12))
			.setOption(7, new ItemStack(Material.RECORD_3, 7))
			.setOption(13, new ItemStack(Material.RECORD_12, 10))
			.setOption(2, new ItemStack(Material.RECORD_11, 2))
			.setOption(14, new ItemStack(Material.RECORD_10, 11))
			.setOption(11, new ItemStack(Material.GREEN_RECORD, 8))
			.setOption(6, new ItemStack(Material.GOLD_RECORD, 6));
			menu.open(event.getPlayer());
		}
	}
}
