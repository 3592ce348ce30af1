// Stand-in for Seeker (dev.vivvvek.seeker): a named part of a seek bar, from its start.
package dev.vivvvek.seeker

data class Segment(val name: String, val start: Float)
