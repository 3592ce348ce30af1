// Stand-in for Seeker (dev.vivvvek.seeker): a named part of a seek bar.
package dev.vivvvek.seeker

data class Segment(val name: String)
