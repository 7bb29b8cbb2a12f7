// Stand-in for Brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class BoolArgumentType {
    public static ArgumentType<Boolean> bool() {
        return word -> {
            if (!word.matches("true|false")) {
                throw new CommandSyntaxException("Expected true or false, found '" + word + "'");
            }
            return Boolean.valueOf(word);
        };
    }

    public static boolean getBool(CommandContext<?> context, String name) { return context.getArgument(name, Boolean.class); }
}
