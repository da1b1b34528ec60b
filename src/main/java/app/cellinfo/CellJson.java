package app.cellinfo;

import bl.g_2;
import bl.i_2;
import bl.q_2;

import ui.lambdas.CompositeLambda;

public abstract class CellJson {
    public static final kotlinx.serialization.json.Json json;

    static {
        CompositeLambda configure = CompositeLambda.CONFIGURE_JSON;
        kotlinx.serialization.json.Json from = kotlinx.serialization.json.Json.Default;
        lh.a_2.P(from, "from");
        g_2 builder = new g_2(from);
        configure.invoke(builder);
        if (builder.i && !lh.a_2.t(builder.j, "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified"
                    .toString());
        }
        boolean prettyPrint = builder.f;
        String indent = builder.g;
        if (!prettyPrint) {
            if (!lh.a_2.t(indent, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used"
                        .toString());
            }
        } else if (!lh.a_2.t(indent, "    ")) {
            boolean onlyWhitespace = false;
            int index = 0;
            while (true) {
                if (index >= indent.length()) {
                    onlyWhitespace = true;
                    break;
                }
                char ch = indent.charAt(index);
                boolean whitespace = ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n';
                if (!whitespace) {
                    break;
                }
                index++;
            }
            if (!onlyWhitespace) {
                String message = "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                        .concat(indent);
                throw new IllegalArgumentException(message.toString());
            }
        }
        i_2 configuration = new i_2(builder.a, builder.c, builder.d, builder.e, builder.f, builder.b, builder.g, builder.h,
                builder.i, builder.j, builder.k, builder.l);
        json = q_2.create(configuration, builder.m);
    }
}
