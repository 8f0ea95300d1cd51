#!/usr/bin/env python3
"""git merge driver for build/excluded-sources.txt: keeps a line only where neither side removed it,
and keeps lines either side added. Usage (git config merge.exclusions.driver): merge-list.py %O %A %B"""
import sys
base, ours, theirs = ([l for l in open(p).read().splitlines() if l.strip()] for p in sys.argv[1:4])
b, o, t = set(base), set(ours), set(theirs)
keep = (o & t) | (o - b) | (t - b)
open(sys.argv[2], 'w').write(''.join(l + '\n' for l in sorted(keep)))
