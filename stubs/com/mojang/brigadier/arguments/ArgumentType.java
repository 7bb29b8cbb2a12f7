// Stand-in for Brigadier's ArgumentType: parses one word.
package com.mojang.brigadier.arguments;

import java.util.function.Function;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;

    static <N extends Comparable<N>> N inRange(String word, Function<String, N> parser, N min, N max)
            throws CommandSyntaxException {
        try {
            N n = parser.apply(word);
            if (n.compareTo(min) >= 0 && n.compareTo(max) <= 0) {
                return n;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new CommandSyntaxException("Expected a number from " + min + " to " + max + ", found '" + word + "'");
    }
}
