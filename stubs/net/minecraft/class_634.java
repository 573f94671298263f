// Stand-in for Minecraft's play network handler (class_634): the server's list of players.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_634 {
    private final List<class_640> players = new ArrayList<>();

    class_634(int playerCount) {
        for (int i = 0; i < playerCount; i++) players.add(new class_640());
    }

    public Collection<class_640> method_2880() {
        return players;
    }
}
