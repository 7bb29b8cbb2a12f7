// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

public record ClientLevel(long dayTime) {
    /**
     * dayTime stays as constructed here, while a game level's day time advances each tick.
     */
    public long m_46468_() { return dayTime; }
}
