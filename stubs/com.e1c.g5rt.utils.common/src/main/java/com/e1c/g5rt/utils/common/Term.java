// Stand-in for the platform's bilingual name.
package com.e1c.g5rt.utils.common;

/**
 * The English and the Russian name of one member of the language.
 *
 * @param english the English name
 * @param russian the Russian name
 */
public record Term(String english, String russian) {

    /**
     * @param english the English name
     * @param russian the Russian name
     * @return the term of the two names
     */
    public static Term term(final String english, final String russian) {
        return new Term(english, russian);
    }

    /**
     * @param name a name as written in code, where case does not matter
     * @return whether the name is the English or the Russian one
     */
    public boolean matches(final String name) {
        return english.equalsIgnoreCase(name) || russian.equalsIgnoreCase(name);
    }
}
