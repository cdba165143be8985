// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public final class Entity {
  private final Vec3 eyePosition;

  public Entity(Vec3 eyePosition) {
    this.eyePosition = eyePosition;
  }

  /**
   * Returns the vector as stored; Minecraft instead adds eye height to the position.
   */
  public Vec3 getEyePosition() {
    return eyePosition;
  }
}
