// Stand-in for Brigadier's ArgumentType: parses one word.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;

    /**
     * Not in Brigadier's ArgumentType; its number types check bounds themselves.
     */
    static <N extends Comparable<N>> N inRange(N n, N min, N max) throws CommandSyntaxException {
        if (n.compareTo(min) < 0 || n.compareTo(max) > 0) {
            throw new CommandSyntaxException("Expected " + min + " to " + max + ", found " + n);
        }
        return n;
    }
}
