// Stand-in for Voyager (cafe.adriel.voyager.core.screen): a destination a navigator holds.
package cafe.adriel.voyager.core.screen

import java.io.Serializable

interface Screen : Serializable
