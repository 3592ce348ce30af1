// Stand-in for SQLDelight coroutines extensions (app.cash.sqldelight.coroutines): the listener asFlow registers.
package app.cash.sqldelight.coroutines

import app.cash.sqldelight.Query

/** Query classes take this listener where they override addListener. */
typealias `FlowQuery$asFlow$1$$ExternalSyntheticLambda0` = Query.Listener
