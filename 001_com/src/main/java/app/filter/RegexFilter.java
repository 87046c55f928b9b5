package app.filter;

import aa.i;

import android.util.Log;

import da.d;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexFilter extends i.a<List<String>> {
    public final ArrayList patterns = new ArrayList();

    @Override
    public boolean b(da.b listItem, int i, d stats, boolean flag, ea.d drawState) {
        boolean found = false;
        for (int j = 0; j < patterns.size(); ++j) {
            String pattern = (String) patterns.get(j);
            // Each pattern is compiled on every call, so an invalid regex throws
            // PatternSyntaxException here rather than when the list is set.
            Pattern compiledPattern = Pattern.compile(pattern);
            Matcher matcher = compiledPattern.matcher(listItem.c);
            // find() accepts a match anywhere in the text, not only a whole-text match.
            if (matcher.find()) {
                found = true;
                Log.d("RegexFilter", listItem.c.toString());
                break;
            }
        }
        // Bit 2048 is separate from the keyword filter's bit 1024, so both marks can coexist.
        if (found)
            listItem.x |= 2048;
        return found;
    }

    @Override
    public void a(Serializable serializable) {
        List regexes = (List) serializable;
        // Null clears all patterns; duplicate strings are stored once.
        patterns.clear();
        if (regexes != null)
            for (Object obj : regexes) {
                String str = (String) obj;
                if (!patterns.contains(str))
                    patterns.add(str);
            }
    }
}
