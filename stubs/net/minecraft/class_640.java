// Stand-in for Minecraft's player list entry (class_640): one listed player of a server.
package net.minecraft;

public class class_640 {
}
