// Stand-in for Minecraft's client world (class_638): the players and all entities in render distance.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 {
    final List<Object> players = new ArrayList<>();
    final List<Object> entities = new ArrayList<>();

    public List<Object> method_18456() {
        return players;
    }

    public Iterable<Object> method_18112() {
        return entities;
    }
}
