/*
 * Declares the NeoForge mod class, registered under MOD_ID, holding no logic.
 */
package cn.ixvemex.sablepickfix;

import net.neoforged.fml.common.Mod;

@Mod(SablePickFix.MOD_ID)
public final class SablePickFix {
  public static final String MOD_ID = "sablepickfix";
}
