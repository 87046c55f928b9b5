/*
 * Subclass of o typed to Task, with no added members.
 */
package dispatch

import app.coroutine.o

internal class TaskList() : o<Task>()
