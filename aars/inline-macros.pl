# Inlines <macro> resources (unknown to Debian's aapt2) into the resources that use them, and drops them.
use strict; use File::Find;
my $dir = shift; my %m;
my @files; find(sub { push @files, $File::Find::name if /\.xml$/ }, $dir);
for my $f (@files) { open my $h, '<', $f or die; local $/; my $t = <$h>; close $h;
  while ($t =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g) { $m{$1} = $2 } }
for my $f (@files) { open my $h, '<', $f or die; local $/; my $t = <$h>; close $h; my $o = $t;
  $t =~ s/^\s*<macro name="[^"]+">[^<]*<\/macro>\n//mg;
  for (1..3) { $t =~ s/\@macro\/([A-Za-z0-9_]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge }
  if ($t ne $o) { open my $w, '>', $f or die; print $w $t; close $w } }
