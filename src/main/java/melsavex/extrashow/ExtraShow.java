/*
 * Registers a HUD render callback that draws each ConfigScreen row whose CheckBoxesChecked flag is
 * set, but only while Activated is true. Each template first goes through editString, which
 * replaces placeholders with live client values. The class also holds the static scroll offsets
 * that ConfigScreen and PresetScreen restore when they are recreated, and helpers for counting
 * players and iterable elements.
 */
package melsavex.extrashow;

import java.text.DecimalFormat;
import java.util.Collection;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_634;
import net.minecraft.class_640;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExtraShow implements ModInitializer {
	public static final String MOD_ID = "extra-show";
	/**
	 * Captured once when the class is constructed and reused by every HUD callback.
	 */
	class_310 client = class_310.method_1551();
	/**
	 * Drops trailing zeros: 5.0 formats as "5" and 12.3 as "12.3". dc0 rounds to a whole number.
	 */
	DecimalFormat dc2 = new DecimalFormat("#.##");
	DecimalFormat dc0 = new DecimalFormat("#");
	/**
	 * Static so that the value survives each screen being replaced by a new instance.
	 */
	public static int ConfigScreenScrollY = 0;
	public static int PresetScreenScrollY = 0;
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	private final class_327 textRenderer = this.client.field_1772;

	//get online players
	public static int getOnlinePlayerCount() {
		class_634 handler = class_310.method_1551().method_1562();
		// Returns 0 when method_1562 yields null.
		if (handler != null) {
			Collection<class_640> players = handler.method_2880();
			return players.size();
		}
		return 0;
	}
	//counts the elements of an iterable
	public static int getLength(Iterable<?> iterable) {
		int count = 0;
		// Walks the iterable once. An empty one gives 0.
		for (Object ignored : iterable) {
			count++;
		}
		return count;
	}

	public int getConfigScrollY() {
		return ConfigScreenScrollY;
	}

	public void setConfigScrollY(int value) {
		ConfigScreenScrollY = value;
	}

	@Override
	public void onInitialize() {
		HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
			//remember the activation state, then draw the checked fields while the hud is activated
			ConfigScreen.OldActivated = ConfigScreen.Activated;

			// Only drawn rows advance the line. If only rows 0 and 2 are checked, they land at y 2
			// and 12 with no gap.
			int height = 2;

			if (!(ConfigScreen.buttonNames.length == 0)) {
				for (int i = 0; i < ConfigScreen.buttonNames.length; i++) {
					if (ConfigScreen.CheckBoxesChecked[i] && ConfigScreen.Activated) {
						drawContext.method_51439(client.field_1772, class_2561.method_43470(editString(ConfigScreen.inputText[i])), 2, height, -1, false);
						height += 10;
					}
				}
			}
		});
	}

	private String editString(String text) {
		//fps and player values
		text = text.replace("(fps)", client.method_47599() + "");
		assert client.field_1724 != null;
		text = text.replace("(player.pos.x)", dc2.format(client.field_1724.method_19538().field_1352));
		text = text.replace("(player.pos.y)", dc2.format(client.field_1724.method_19538().field_1351));
		text = text.replace("(player.pos.z)", dc2.format(client.field_1724.method_19538().field_1350));
		text = text.replace("(player.rotation.pitch)", dc2.format(client.field_1724.method_36455()));
		// Java's % keeps the sign of the dividend, so a yaw of −370 shows as −10 and 725 shows as
		// 5.
		text = text.replace("(player.rotation.yaw)", dc2.format(client.field_1724.method_36454() % 360.0f));
		//camera positions
		text = text.replace("(camera.pos.x)", dc2.format(client.field_1773.method_19418().method_19326().field_1352));
		text = text.replace("(camera.pos.y)", dc2.format(client.field_1773.method_19418().method_19326().field_1351));
		text = text.replace("(camera.pos.z)", dc2.format(client.field_1773.method_19418().method_19326().field_1350));
		text = text.replace("(camera.rotation.pitch)", dc2.format(client.field_1773.method_19418().method_19329()));
		text = text.replace("(camera.rotation.yaw)", dc2.format(client.field_1773.method_19418().method_19330() % 360.0f));
		//inchunk
		text = text.replace("(player.pos.inChunk.x)", dc0.format(Math.floorMod((int) Math.floor(client.field_1724.method_19538().field_1352), 16)));
		// Writes the floored block y with no modulo applied.
		text = text.replace("(player.pos.inChunk.y)", dc0.format((int) Math.floor(client.field_1724.method_19538().field_1351)));
		text = text.replace("(player.pos.inChunk.z)", dc0.format(Math.floorMod((int) Math.floor(client.field_1724.method_19538().field_1350), 16)));
		//chunk
		text = text.replace("(player.pos.chunk.x)", dc0.format(Math.floorDiv((int) Math.floor(client.field_1724.method_19538().field_1352), 16)));
		text = text.replace("(player.pos.chunk.z)", dc0.format(Math.floorDiv((int) Math.floor(client.field_1724.method_19538().field_1350), 16)));
		//servers
		if (!(client.method_1542())) {
			text = text.replace("(server.players.count)", dc0.format(getOnlinePlayerCount()));
		} else {
			text = text.replace("(server.players.count)", "1");
		}
		//render distance
		assert client.field_1687 != null;
		text = text.replace("(render.entities.player.count)", client.field_1687.method_18456().size() + "");
		// Counted by iteration because method_18112 is passed as an Iterable, with no size call.
		text = text.replace("(render.entities.total.count)", getLength(client.field_1687.method_18112()) + "");

		return text;
	}



}
