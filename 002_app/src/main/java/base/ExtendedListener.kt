/*
 * Interface that inherits LoadHotSearch and adds no members of its own.
 */
package base

import app.focus.LoadHotSearch

interface ExtendedListener : LoadHotSearch {

}
