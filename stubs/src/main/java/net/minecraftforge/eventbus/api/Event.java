// Stand-in for Forge's Event base class, written for this project.
package net.minecraftforge.eventbus.api;

public class Event {
}
