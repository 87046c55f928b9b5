/*
 * Parses and holds a media type made of a type, a subtype and a parameter map. parse splits the
 * string at the first ';', splits the head on '/', reads the parameters with quote and backslash
 * handling, then passes everything to the three-argument constructor. That constructor replaces
 * null parts with "*" and keeps the parameters in a sorted, unmodifiable copy. equals and hashCode
 * ignore case in type and subtype but compare parameters exactly, and toString writes each
 * parameter value back inside double quotes.
 */
package mediatype;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 不同Content-Type所对应的类型信息
 * 常见如：application/json(text/*, text/plain, text/html, text/xml)
 */

public final class MediaType2
{
    public static MediaType2 parse(String value)
    {
        if (value == null)
        {
            throw new IllegalArgumentException("String value is null");
        }
        String parmsString = null;
        //分离头部参数部分 e.g. xxx/json;charset=utf8....
        int endParmsIndex = value.indexOf(";");
        // Only the first ';' splits: "text/html; charset=utf-8" leaves value as "text/html" and
        // parmsString as "charset=utf-8".
        if (endParmsIndex > -1)
        {
            parmsString = value.substring(endParmsIndex + 1).trim();
            value = value.substring(0, endParmsIndex);
        }

        String type = null;
        String subtype = null;

        //分离type subtype
        String[] typeSubtype = value.split("/");
        if (typeSubtype.length < 2 && value.equals("*"))
        {
            type = "*";
            subtype = "*";
        }
        else if (typeSubtype.length == 2)
        {
            type = typeSubtype[0].trim();
            subtype = typeSubtype[1].trim();
        }
        else
        {
            throw new IllegalArgumentException("Error parsing string: " + value);
        }

        // A parameter part that trims to empty, as in "text/html;", takes the two-argument path
        // with an empty map.
        if (parmsString != null && parmsString.length() > 0)
        {
            //解析参数：以 ; 分隔，值支持双引号和反斜杠转义
            Map<String, String> parameters = new HashMap<>();
            int end;
            for (int start = 0; start < parmsString.length(); start = end)
            {
                end = parmsString.indexOf('=', start);
                int semicolon = parmsString.indexOf(';', start);
                // The key ends at '=' if one comes before the next ';', otherwise at that ';',
                // otherwise at the end of the string; for example, "a;b=1" gives key "a", stored
                // with an empty value.
                if (end == -1 && semicolon == -1)
                {
                    end = parmsString.length();
                }
                else if (end == -1 || semicolon != -1 && end >= semicolon)
                {
                    end = semicolon;
                }
                String key = parmsString.substring(start, end).trim();
                if (end < parmsString.length() && parmsString.charAt(end) == '=')
                {
                    end++;
                }
                StringBuilder builder = new StringBuilder(parmsString.length() - end);
                boolean escaped = false;
                boolean quoted = false;
                while (true)
                {
                    if (end >= parmsString.length())
                    {
                        parameters.put(key, builder.toString().trim());
                        break;
                    }
                    char ch = parmsString.charAt(end);
                    // Unescaped quotes toggle quoted and are dropped, a ';' inside quotes is kept,
                    // and a backslash makes a following quote or backslash literal; for example,
                    // x="a;b" stores a;b.
                    if (ch != '"')
                    {
                        if (ch == ';')
                        {
                            if (!quoted)
                            {
                                // An unquoted ';' ends the value, and end++ moves the next start
                                // past it; a repeated key overwrites the earlier value.
                                parameters.put(key, builder.toString().trim());
                                end++;
                                break;
                            }
                            builder.append(ch);
                        }
                        else if (ch != '\\')
                        {
                            builder.append(ch);
                        }
                        else if (!escaped)
                        {
                            escaped = true;
                        }
                        else
                        {
                            builder.append(ch);
                            escaped = false;
                        }
                    }
                    else if (!escaped)
                    {
                        quoted = !quoted;
                    }
                    else
                    {
                        builder.append(ch);
                        escaped = false;
                    }
                    end++;
                }
            }
            return new MediaType2(type, subtype, parameters);
        }
        return new MediaType2(type, subtype);
    }

    public String type;
    public String subtype;
    public Map<String, String> parameters;

    public MediaType2()
    {
        this("*", "*");
    }

    public MediaType2(String type, String subtype)
    {
        this(type, subtype, Collections.<String, String>emptyMap());
    }

    public MediaType2(String type, String subtype, Map<String, String> params)
    {
        // The constructors never leave type or subtype null, so hashCode and equals call methods
        // on them without checks.
        this.type = type == null ? "*" : type;
        this.subtype = subtype == null ? "*" : subtype;
        if (params == null)
        {
            this.parameters = Collections.emptyMap();
        }
        else
        {
            // Keys that ParameterKeyComparator treats as equal collapse to one entry, and toString
            // emits keys in the comparator's order; the caller's map is not kept.
            Map<String, String> parms = new TreeMap<>(
                    new ParameterKeyComparator());
            for (Map.Entry<String, String> entry : params.entrySet())
            {
                parms.put(entry.getKey(), entry.getValue());
            }
            this.parameters = Collections.unmodifiableMap(parms);
        }

    }

    public String getType()
    {
        return this.type;
    }

    @Override
    public int hashCode()
    {
        // Lower-casing matches the equalsIgnoreCase tests in equals, so "Text/HTML" and
        // "text/html" with equal parameters get the same hash.
        int rc = (31 * this.type.toLowerCase().hashCode()) +
                 this.subtype.toLowerCase().hashCode();
        rc = (31 * rc) + (this.parameters != null ? this.parameters.hashCode() : 0);
        return rc;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        final MediaType2 other = (MediaType2) obj;
        if (this.parameters == null ? other.parameters != null :
                !this.parameters.equals(other.parameters))
        {
            return false;
        }
        if (!this.subtype.equalsIgnoreCase(other.subtype))
        {
            return false;
        }
        if (!this.type.equalsIgnoreCase(other.type))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();

        // For example, type text, subtype html and parameter charset=utf-8 print as
        // text/html;charset="utf-8".
        buffer.append(this.getType() + "/" + this.subtype);

        if (this.parameters != null || this.parameters.size() > 0)
        {
            for (String key : this.parameters.keySet())
            {
                buffer.append(";").append(key).append("=\"");
                buffer.append(this.parameters.get(key));
                buffer.append("\"");
            }
        }
        return buffer.toString();
    }
}
